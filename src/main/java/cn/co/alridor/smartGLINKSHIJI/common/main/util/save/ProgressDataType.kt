/*
 * Tells whether a progress value is a percentage or a byte count.
 */
package cn.co.alridor.smartGLINKSHIJI.common.main.util.save

enum class ProgressDataType {
    PERCENT, SIZE
}
