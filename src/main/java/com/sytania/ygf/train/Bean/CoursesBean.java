/*
 * Models one course: an id, three raw strings for type, status and the user's learning status, and
 * a nested content block with title, banner and preview text.
 */
package com.sytania.ygf.train.Bean;

/**
 * A course of /courses/search and /course/{courseId}.
 */
public class CoursesBean {
    private int id;
    /**
     * None of these strings is checked against a fixed set, so an unknown value passes through
     * unchanged.
     */
    private String type;
    private String status;
    private String learningStatus;
    private ContentBean content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * A separate type from ChaptersListBean.ContentBean, with banner and preview in place of file
     * url, score and html, so the two cannot be swapped for each other.
     */
    public static class ContentBean {
        private String title;
        private String banner;
        private String preview;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }
    }
}
