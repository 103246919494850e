/*
 * Pairs a progress value with its unit; okDownload updates progress in place.
 */
package cn.co.alridor.smartGLINKSHIJI.common.main.util.save

data class ProgressData(val type: ProgressDataType, var progress: Double)
