/*
 * The stages that SaveHelper.okDownload reports: in progress, finished, or failed.
 */
package cn.co.alridor.smartGLINKSHIJI.common.main.util.save

enum class DownloadStatus {
    DOWNLOADING, COMPLETE, ERR
}
