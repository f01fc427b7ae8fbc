/*
 * Holds one process-wide image save path, "/temp" until setSavePath replaces it.
 */
package com.pelvaNo.Tool.picViewPager.picview.photoView.tools;

public class Config {
	/** 图片保存地址 */
	static String savePathString = "/temp";

	public static void setSavePath(String path) {
		savePathString = path;
	}
	public static String getSavePath() {
		return savePathString;
	}
}
