/*
 * Models one course chapter as a mutable bean. It holds the chapter's id and type, the user's
 * progress on it (a status string, an answer count, the last play time, and ended and passed
 * flags), a nested content block and a paper reference. All fields keep Java defaults until set,
 * so a chapter read without progress shows 0 counts and false flags.
 */
package com.sytania.ygf.train.Bean;

/**
 * A chapter of /course/{courseId}/chapters and /course/{courseId}/chapter/{chapterId}.
 */
public class ChaptersListBean {
    private int id;
    /**
     * type and learningStatus are raw strings, and no fixed set of values is checked here.
     */
    private String type;
    private String learningStatus;
    private int answerCount;
    private int lastPlayTime;
    private boolean isEnded;
    private boolean isPassed;
    private ContentBean content;
    private PaperBean paper;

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

    public String getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getLastPlayTime() {
        return lastPlayTime;
    }

    public void setLastPlayTime(int lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    /**
     * Named isIsEnded because the field itself is isEnded; by JavaBeans rules the boolean property
     * this getter exposes is still named isEnded.
     */
    public boolean isIsEnded() {
        return isEnded;
    }

    public void setIsEnded(boolean isEnded) {
        this.isEnded = isEnded;
    }

    public boolean isIsPassed() {
        return isPassed;
    }

    public void setIsPassed(boolean isPassed) {
        this.isPassed = isPassed;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public PaperBean getPaper() {
        return paper;
    }

    public void setPaper(PaperBean paper) {
        this.paper = paper;
    }

    /**
     * One content shape for the chapter: a title plus a file url, a score and html, each left null
     * or 0 when not sent.
     */
    public static class ContentBean {
        private String title;
        private String fileUrl;
        private int score;
        private String html;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getHtml() {
            return html;
        }

        public void setHtml(String html) {
            this.html = html;
        }
    }

    /**
     * References an exam paper by id and title only; it carries no questions or answers.
     */
    public static class PaperBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
