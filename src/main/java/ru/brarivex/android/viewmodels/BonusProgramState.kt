/*
 * Either Empty, with no bonus program, or Data holding one BonusProgram.
 */
package ru.brarivex.android.viewmodels

import ru.brarivex.android.domain.model.BonusProgram

sealed interface BonusProgramState {
    data object Empty : BonusProgramState
    data class Data(val data: BonusProgram) : BonusProgramState
}
