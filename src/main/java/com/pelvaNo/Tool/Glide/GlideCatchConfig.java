package com.pelvaNo.Tool.Glide;

/**
 *
 * Glide缓存配置类
 *
 */
public class GlideCatchConfig {
		
		//缓存 文件名
		public static final String GLIDE_CARCH_DIR = "image_catch";
		//缓存分区的总大小(150M)
		public static final int GLIDE_CATCH_SIZE = 150 * 1000 * 1000;

}
