package com.sytania.task.bean;

import java.io.Serializable;

/**
 * 题目图片信息（ContentParamEntity.imageInfos，不入库也不上传）
 */
public class ImageBean implements Serializable {
}
