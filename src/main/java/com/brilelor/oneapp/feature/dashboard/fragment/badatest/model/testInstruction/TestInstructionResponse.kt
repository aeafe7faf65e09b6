/*
 * Pairs an _id string with its bilingual Instruction.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.testInstruction

data class TestInstructionResponse(
    val _id: String,
    val instruction: Instruction
)
