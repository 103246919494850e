/*
 * Mutable record of one dialog step's progress and whether its show condition is met, compared and
 * hashed by all three fields.
 */
package com.quariria.nokey.component.dialog

import com.quariria.nokey.component.dialog.DialogSortProcess.FINISH

class DialogSortItem(
    val step: DialogStep, var process: DialogSortProcess, var meetCondition: Boolean
) {

    fun isFinished(): Boolean = process == FINISH

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogSortItem) return false

        if (step != other.step) return false
        if (process != other.process) return false
        if (meetCondition != other.meetCondition) return false

        return true
    }

    /**
     * Combines the fields with factor 31, so a true meetCondition adds 1 after both
     * multiplications. Because process and meetCondition are var, the hash changes when they do.
     */
    override fun hashCode(): Int {
        var result = step.hashCode()
        result = 31 * result + process.hashCode()
        result = 31 * result + if (meetCondition) 1 else 0
        return result
    }

    override fun toString(): String {
        return "DialogSortItem(step=$step, process=$process, meetCondition=$meetCondition)"
    }


}
