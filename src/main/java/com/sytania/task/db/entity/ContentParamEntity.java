/*
 * Holds one question's answer data within a task and turns it into the key/value map sent as
 * upload parameters. Setters fill the public fields, then toMap copies the non-null ones into a
 * raw HashMap, substituting empty values for a missing remark or image remark list. The two static
 * MapList overloads apply toMap to each element of an array or list and keep the input order.
 */
package com.sytania.task.db.entity;

import com.sytania.task.bean.ImageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentParamEntity implements Serializable {
    public int id;
    public int taskId;
    public int questionId;
    public int isOperated;
    public List<String> image;
    public List<ImageBean> imageInfos;
    public List<String> answer;
    public String remark;
    public List<List<String>> failReason;
    public String createBy;
    public List<String> imgRemarks;
    public List<String> imgTimes;
    public int minusScore;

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
     * 上传数据参数
     */
    public Map toMap() {
        // A raw Map is used because the values mix lists, strings and ints; keys such as answer
        // and failReason are left out when their field is null, while remark and imageRemark are
        // always present.
        Map map = new HashMap();
        if (answer != null)
            map.put("answer", answer);
        if (failReason != null)
            map.put("failReason", failReason);
        if (answer != null)
            map.put("answer", answer);
        if (image != null) {
            for (int i = 0; i < image.size(); i++) {
                String path = image.get(i);
                if (path.startsWith("http://sytania")) {
                    image.set(i, path.replace("http://sytania", "sytania"));
                }
            }

            map.put("image", image);
        }

        if (remark != null)
            map.put("remark", remark);
        else
            map.put("remark", "");
        if (imgRemarks != null) {
            // Null remarks become empty strings in place, so the list keeps its length and
            // positions; an absent list is sent as an empty list.
            for (int i = 0; i < imgRemarks.size(); i++) {
                String temp = imgRemarks.get(i);
                if (temp == null)
                    imgRemarks.set(i, "");
            }
            map.put("imageRemark", imgRemarks);
        } else {
            map.put("imageRemark", new ArrayList<>());
        }

        // The three ints are always sent, as 0 when never set; the key for minusScore is the
        // lowercase minusscore.
        map.put("questionId", questionId);
        map.put("taskId", taskId);
        map.put("minusscore", minusScore);
        return map;
    }

    public static ArrayList<Map> MapList(ContentParamEntity[] paramEntities) {
        ArrayList<Map> list = new ArrayList<>();
        // An empty input gives an empty list; a null input or null element throws
        // NullPointerException.
        for (ContentParamEntity paramEntity : paramEntities) {
            list.add(paramEntity.toMap());
        }
        return list;
    }

    public static ArrayList<Map> MapList(List<ContentParamEntity> paramEntities) {
        ArrayList<Map> list = new ArrayList<>();
        for (ContentParamEntity paramEntity : paramEntities) {
            list.add(paramEntity.toMap());
        }
        return list;
    }
}
