package ru.brarivex.android.domain.model.city

/**
 * Город, в котором доставка ещё только ожидается; известно лишь название.
 */
data class ExpectedCity(val name: String)
