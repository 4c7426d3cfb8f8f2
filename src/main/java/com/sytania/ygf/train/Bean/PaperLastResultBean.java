/*
 * Models the outcome of a chapter exam in two parallel parts. paperDetail holds the paper with its
 * pass score and questions, and resultDetail holds one entry per question with the chosen keys and
 * a per-question pass flag. Both parts carry a qid field, so an answer can be paired with its
 * question by id rather than by list position.
 */
package com.sytania.ygf.train.Bean;

import java.util.List;

/**
 * The last result of a chapter's exam: score, attempts, the paper and, per question, the chosen option indices.
 */
public class PaperLastResultBean {
    /**
     * score and answerCount start at 0 when absent, which reads the same as a real zero score or
     * zero attempts.
     */
    private int score;
    private int answerCount;
    private PaperDetailBean paperDetail;
    private List<ResultDetailBean> resultDetail;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public PaperDetailBean getPaperDetail() {
        return paperDetail;
    }

    public void setPaperDetail(PaperDetailBean paperDetail) {
        this.paperDetail = paperDetail;
    }

    public List<ResultDetailBean> getResultDetail() {
        return resultDetail;
    }

    public void setResultDetail(List<ResultDetailBean> resultDetail) {
        this.resultDetail = resultDetail;
    }

    public static class PaperDetailBean {
        /**
         * Belongs to the paper, apart from the outer score; this class computes no pass or fail
         * from the two.
         */
        private int passedScore;
        private List<QuestionsBean> questions;

        public int getPassedScore() {
            return passedScore;
        }

        public void setPassedScore(int passedScore) {
            this.passedScore = passedScore;
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        /**
         * Has the same shape as PapaersBean.QuestionsBean but is a distinct type, so the two
         * cannot be assigned to each other.
         */
        public static class QuestionsBean {
            private int qid;
            private String title;
            private int score;
            private List<AnswersBean> answers;

            public int getQid() {
                return qid;
            }

            public void setQid(int qid) {
                this.qid = qid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public List<AnswersBean> getAnswers() {
                return answers;
            }

            public void setAnswers(List<AnswersBean> answers) {
                this.answers = answers;
            }

            public static class AnswersBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }

    public static class ResultDetailBean {
        private int qid;
        /**
         * The elements are boxed Integers, so unboxing a null element into an int throws
         * NullPointerException. One question may list several keys, e.g. [0, 2] for two chosen
         * options.
         */
        private List<Integer> keys;
        private boolean isPassed;

        public int getQid() {
            return qid;
        }

        public void setQid(int qid) {
            this.qid = qid;
        }

        public List<Integer> getKeys() {
            return keys;
        }

        public void setKeys(List<Integer> keys) {
            this.keys = keys;
        }

        /**
         * Named isIsPassed because the field is isPassed; the JavaBeans property it exposes is
         * still isPassed.
         */
        public boolean isIsPassed() {
            return isPassed;
        }

        public void setIsPassed(boolean isPassed) {
            this.isPassed = isPassed;
        }
    }
}
