/*
 * Derives an integer API key from a server-sent key and a device uuid by XOR-folding character
 * products of each with a fixed salt.
 */
package ru.brarivex.android.data.net.util

class ApiKeyGenerator {

    private fun xorHash(string: String, key: String): Int {
        val m = string.length
        val n = key.length
        var result = 0
        // walks the longer of both strings, cycling the shorter one
        for (i in 0 until m.coerceAtLeast(n)) {
            result = result xor (string[i % m].code * key[i % n].code)
        }
        return result
    }

    fun generateKey(serverKey: String, uuid: String): Int {
        val salt = "API_KEY_SALT"
        // An empty serverKey or uuid makes i % m divide by zero. Int products can wrap and % keeps
        // the sign of the dividend, so the key can be negative.
        return xorHash(serverKey, salt) * xorHash(uuid, salt) % 16771234
    }
}
