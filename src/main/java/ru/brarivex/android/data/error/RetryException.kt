package ru.brarivex.android.data.error

/**
 * Исключение - повторное выполнение операции
 */
class RetryException(message: String?, val retryTimeout: Int?) : Throwable(message)
