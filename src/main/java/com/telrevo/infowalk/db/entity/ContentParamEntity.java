/*
 * Holds one answered question of a task as a serializable bean whose public fields are set
 * directly or through the getters and setters. toMap turns one bean into a request map, and
 * MapList applies toMap to a whole array in order. Only some fields reach the map, and a few of
 * them under different key names.
 */
package com.telrevo.infowalk.db.entity;

import com.telrevo.infowalk.bean.ImageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/******************************************
 * 类 描 述：ContentParamEntity 提交任务参数
 *******************************************/
public class ContentParamEntity implements Serializable {
    public int id;
    public int taskId;
    public int questionId;//勾选题目
    public List<String> image;//非必填
    public List<String> answer;
    public String remark;//非必填
    public List<String> imgRemarks;//非必填
    /**
     * toMap never copies imgTimes, so it leaves the object only through direct field access or
     * through serialization of the whole object.
     */
    public List<String> imgTimes;
    /**
     * One inner list per entry; toMap passes the nested lists through unchanged under
     * "failReason".
     */
    public List<List<String>> failReason;
    public String createBy;
    public int minusScore;
    public List<ImageBean> imageInfos;
    public int isOperated;

    public int getMinusScore() {
        return minusScore;
    }

    public void setMinusScore(int minusScore) {
        this.minusScore = minusScore;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public List<String> getImage() {
        return image;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<List<String>> getFailReason() {
        return failReason;
    }

    public void setFailReason(List<List<String>> failReason) {
        this.failReason = failReason;
    }

    public String getCreateBy() {
        return createBy;
    }

    public List<String> getImgRemarks() {
        return imgRemarks;
    }

    public void setImgRemarks(List<String> imgRemarks) {
        this.imgRemarks = imgRemarks;
    }

    public List<String> getImgTimes() {
        return imgTimes;
    }

    public void setImgTimes(List<String> imgTimes) {
        this.imgTimes = imgTimes;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * Builds a raw HashMap: answer, failReason, image and remark are added only when non-null, and
     * the three int fields are always present. Fields id, imgTimes, createBy, imageInfos and
     * isOperated are never included, so callers must not expect them in the map.
     */
    public Map toMap(){
        Map map = new HashMap();
        if(answer != null)
            map.put("answer",answer);
        if(failReason != null)
            map.put("failReason",failReason);
        if(answer != null)
            map.put("answer",answer);
        if(image!=null)
            map.put("image",image);
        if(remark != null)
            map.put("remark",remark);
        // The empty-list substitute keeps "imageRemark" present in every map, unlike the other
        // optional keys, and the key differs from the field name imgRemarks.
        if(imgRemarks != null)
            map.put("imageRemark",imgRemarks);
        else
            map.put("imageRemark",new ArrayList<>());
        map.put("questionId",questionId);
        map.put("taskId",taskId);
        // The key is all lowercase, "minusscore", so it does not match the field name minusScore.
        map.put("minusscore",minusScore);
        return map;
    }

    /**
     * Returns one map per entity in array order; for example, three entities give a list of three
     * maps. An empty array gives an empty list, and a null array or null element throws
     * NullPointerException.
     */
    public static ArrayList<Map> MapList(ContentParamEntity[] entitys) {
        ArrayList<Map> maps = new ArrayList<Map>();
        for(ContentParamEntity entity:entitys){
            maps.add(entity.toMap());
        }
        return maps;
    }
}
