package ru.brarivex.android.data.error

/**
 * Исключение - стоп-лист
 */
class StopListException(message: String?, private val stopList: List<*>)
    : IllegalArgumentException(message)
