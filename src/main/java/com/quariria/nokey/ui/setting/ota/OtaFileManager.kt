/*
 * Finds, reads and splits an OTA image saved as sn.bin under the app's external files directory.
 * readFile returns the whole file, and readPayload returns only the prefix whose length is stored
 * in the first byte. Both return an empty array when the file is missing. splitBlocks then cuts
 * the bytes into chunks of a given size.
 */
package com.quariria.nokey.ui.setting.ota

import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileInputStream

/**
 * ota 文件读取以及分包
 */
object OtaFileManager {

	/**
	 * file 路径
	 */
	fun getFilePath(sn: String, deleteIfExist: Boolean = false): String {
		val path = Utils.getApp().getExternalFilesDir("files")!!.absolutePath
		val file: String = path + File.separator + sn + ".bin"

		val f = File(file)
		if (f.exists() && deleteIfExist) {
			f.delete()
		}
		return file
	}

	/**
	 * ota 文件的有效部分读成 byte array
	 */
	@Throws
	fun readPayload(sn: String): ByteArray {
		val file = File(getFilePath(sn))

		if (!file.exists()) {
			return ByteArray(0)
		}

		val stream = FileInputStream(file)
		val rawDatas = stream.readBytes()

		val blockSize = readLeadingLength(rawDatas)

		// The copy starts at index 0, so the length byte is part of the payload. A file shorter
		// than its declared length yields an empty array rather than a truncated one.
		if (rawDatas.size < blockSize) {
			stream.close()
			return ByteArray(0)
		}

		val legalBytes = ByteArray(blockSize)
		System.arraycopy(rawDatas, 0, legalBytes, 0, blockSize);

		stream.close()
		return legalBytes
	}

	/**
	 * ota 文件完整读成 byte array
	 */
	@Throws
	fun readFile(sn: String): ByteArray {
		val file = File(getFilePath(sn))

		if (!file.exists()) {
			return ByteArray(0)
		}

		val stream = FileInputStream(file)
		val bytes = stream.readBytes()
		stream.close()
		return bytes
	}

	/**
	 * ota 文件读出来 的byte array 按照 blockLength 分包
	 */
	fun splitBlocks(data: ByteArray, blockLength: Int): MutableList<ByteArray> {
		var list = mutableListOf<ByteArray>()
		// For example, 10 bytes with blockLength 4 give two full chunks of 4 and a trailing chunk
		// of 2.
		val count = data.size / blockLength
		for (i in 0 until count) {
			val array = ByteArray(blockLength)
			System.arraycopy(data, i * blockLength, array, 0, blockLength);
			list.add(array)
		}

		if (count * blockLength < data.size) {
			val array = ByteArray(data.size - count * blockLength)
			System.arraycopy(data, count * blockLength, array, 0, array.size);
			list.add(array)
		}
		return list
	}

	/**
	 * 以ota package协议标准 读取 文件中的有效部分的 字节长度，即有效长度
	 */
	fun readLeadingLength(fileBytes: ByteArray): Int {
		if (fileBytes.isEmpty()) return 0

		// Masking keeps the length in 0..255, so byte 0xC8 reads as 200, not -56.
		return (fileBytes[0].toInt() and 0xFF)
	}

}
