/*
 * Carries four on-resume options: the reload flag, sn, shortcuts and the effective flag. They are
 * set through the nested Builder, and init copies the builder's values. Unset fields keep the
 * defaults false, empty, empty and true.
 */
package com.quariria.nokey.ui.v2.control.bean

class VehiclePageOnResumeOptions private constructor(builder: Builder) {
    var reload = false
    var sn: String = ""
    var shortcuts: String = ""
    var effective = true

    class Builder {
        internal var reload = false
        internal var sn: String = ""
        internal var shortcuts: String = ""
        internal var effective = true

        fun reload(reload: Boolean): Builder {
            this.reload = reload
            return this
        }

        fun sn(sn: String): Builder {
            this.sn = sn
            return this
        }

        fun shortcuts(shortcuts: String): Builder {
            this.shortcuts = shortcuts
            return this
        }

        fun effective(effective: Boolean): Builder {
            this.effective = effective
            return this
        }

        fun build(): VehiclePageOnResumeOptions {
            return VehiclePageOnResumeOptions(this)
        }
    }

    init {
        reload = builder.reload
        sn = builder.sn
        shortcuts = builder.shortcuts
        effective = builder.effective
    }

    /**
     * Returns a new instance with default values and leaves this one unchanged.
     */
    fun reinit() = Builder().build()
}
