/*
 * Copies the socket and the two channel fields of a register-socket response into an
 * AuthSocketInfoEntity, with no success check.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.entity.user.AuthSocketInfoEntity
import ru.brarivex.android.data.net.response.RegisterSocketResponse

internal object RegisterSocketMapper : (RegisterSocketResponse) -> AuthSocketInfoEntity {
    override fun invoke(res: RegisterSocketResponse): AuthSocketInfoEntity = with(res) {
        AuthSocketInfoEntity(socket, telegramChanel, whatsappChanel)
    }
}
