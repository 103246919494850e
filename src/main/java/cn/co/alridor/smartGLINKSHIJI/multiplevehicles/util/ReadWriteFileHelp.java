/*
 * Writes a whole string to an app-private file through openFileOutput and reads it back through
 * openFileInput, using the default charset both ways. MODE_PRIVATE replaces earlier content
 * instead of appending.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class ReadWriteFileHelp {

	// 写文件	
	public static void writeDataToFile(Context context,String fileName,String writeData)
	{
		FileOutputStream out = null;
		BufferedWriter writer = null;
		try {
			out = context.openFileOutput( fileName, Context.MODE_PRIVATE);
			writer = new BufferedWriter(new OutputStreamWriter(out));
			writer.write(writeData);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(writer != null)
				{
					writer.close();
				}
				if(out != null)
				{
					out.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// 读文件
	public static String readDataFromFile(Context context,String fileName)
	{
		FileInputStream in = null;
		BufferedReader reader = null;
		StringBuilder content = new StringBuilder();
		
		try {
			in = context.openFileInput(fileName);
			reader = new BufferedReader(new InputStreamReader(in));
			String line = "";
			// readLine drops line breaks, so "a\nb" comes back as "ab". A missing or unreadable
			// file yields the text read so far, which is "" if nothing was read.
			while((line =reader.readLine())!=null)
			{
				content.append(line);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(reader != null)
				{
					reader.close();
				}
				if(in != null)
				{
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return content.toString();
	}
}
