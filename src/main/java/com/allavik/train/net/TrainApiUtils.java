/*
 * Lets callers pass plain arguments instead of maps. Each method packs its arguments as
 * alternating keys and values into Util.getMap, adds fixed paging or sort entries, and returns the
 * Observable from a TrainApi proxy obtained through RetrofitUtils.get().create. The class keeps no
 * state of its own, and nothing is sent until a caller subscribes. Where the API has course-level
 * and chapter-level variants, an empty chapterId selects the course-level endpoint.
 */
package com.allavik.train.net;

import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.net.RetrofitUtils;
import com.sytania.basesdk.utils.Util;
import com.allavik.train.ui.bean.ExamItemResultBean;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class TrainApiUtils {
    /**
     * Returns the one instance held by Holder, which is created the first time this call triggers
     * Holder's class initialization.
     */
    public static TrainApiUtils getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Callers put keys at even positions with each value right after its key, as in getMap("pn",
     * 1, "pz", 10). The result is a raw HashMap, so value types are not checked at compile time.
     */
    private HashMap getMap(Object... array) {
        return Util.getMap(array);
    }

    /**
     * Filters the wrapped /categories list by categoryType, while the no-argument categories()
     * further down calls the unwrapped event/categories endpoint.
     */
    public Observable categories(String type) {
        HashMap map = getMap(
                "categoryType", type
        );
        return RetrofitUtils.get().create(TrainApi.class).categories(map);
    }

    public Observable loginSuccess() {
        return RetrofitUtils.get().create(TrainApi.class).loginSuccess();
    }

    public Observable coursesSearch(String keyword, int[] categoryIds, String isRecommend, String[] statuses,
                                    String[] types, String[] learningStatuses, String orderBy, int pn) {
        // isRecommend becomes a Boolean only when it is non-empty: "true" in any case gives TRUE,
        // other text such as "yes" gives FALSE, and null or "" puts a null value under the key.
        // Results always sort descending by the caller's orderBy, ten per page, with pn choosing
        // the page.
        HashMap map = getMap(
                "keyword", keyword,
                "categoryIds", categoryIds,
                "isRecommend", ObjectUtils.isNotEmpty(isRecommend) ? Boolean.valueOf(isRecommend) : null,
                "statuses", statuses,
                "types", types,
                "learningStatuses", learningStatuses,
                "orderBy", orderBy,
                "orderDir", "DESC",
                "pn", pn,
                "pz", 10
        );
        return RetrofitUtils.get().create(TrainApi.class).coursesSearch(map);
    }

    public Observable learningrecord(String userId) {
        HashMap map = getMap(
                "userId", userId
        );
        return RetrofitUtils.get().create(TrainApi.class).learningrecord(map);
    }

    public Observable mineStat() {
        return RetrofitUtils.get().create(TrainApi.class).mineStat();
    }

    public Observable courseDetail(String id) {
        return RetrofitUtils.get().create(TrainApi.class).courseDetail(id);
    }

    public Observable richtextCoursewareLearning(String coursesId, String chapterId) {
        return RetrofitUtils.get().create(TrainApi.class).richtextCoursewareLearning(coursesId, chapterId);
    }

    /*
    我的积分
     */
    public Observable pointrecords(int pn) {
        // Fifteen records per page, newest createdAt first.
        HashMap map = getMap(
                "pn", pn,
                "pz", 15,
                "orderBy", "createdAt",
                "orderDir", "DESC"
        );
        return RetrofitUtils.get().create(TrainApi.class).pointrecords(map);
    }

    /*
    我的学习
     */
    public Observable learningcourses(int pn, String[] learningStatuses) {
        // Uses the same page size as pointrecords but sends no orderBy or orderDir, so no sort
        // order is requested. learningStatuses narrows the list to the given states.
        HashMap map = getMap(
                "pn", pn,
                "pz", 15,
                "learningStatuses", learningStatuses
        );
        return RetrofitUtils.get().create(TrainApi.class).learningcourses(map);
    }

    /*
    证书
     */
    public Observable certificates(String userId, int pn, int pz) {
        // Unlike the other paged calls, the page size here comes from the caller.
        HashMap map = getMap(
                "pn", pn,
                "pz", pz,
                "userId", userId
        );
        return RetrofitUtils.get().create(TrainApi.class).certificates(map);
    }

    /**
     * ObjectUtils.isNotEmpty treats both null and "" as empty. So exam("c1", null) and exam("c1",
     * "") both GET /course/c1/exam, while exam("c1", "7") GETs /course/c1/chapter/7/exam.
     */
    public Observable exam(String courseId, String chapterId) {
        if (ObjectUtils.isNotEmpty(chapterId)) {
            return RetrofitUtils.get().create(TrainApi.class).exam(courseId, chapterId);
        }
        return RetrofitUtils.get().create(TrainApi.class).exam(courseId);
    }

    /**
     * Answers go in the body under the single key results. The same chapterId test as exam picks
     * the endpoint, so passing the chapterId the paper was fetched with reaches the matching exam
     * resource.
     */
    public Observable submitTestPaper(String courseId, String chapterId, List<ExamItemResultBean> results) {
        HashMap map = getMap(
                "results", results
        );
        if (ObjectUtils.isNotEmpty(chapterId)) {
            return RetrofitUtils.get().create(TrainApi.class).submitTestPaper(courseId, chapterId, map);
        }
        return RetrofitUtils.get().create(TrainApi.class).submitTestPaper(courseId, map);
    }

    public Observable clickrate(String id) {
        return RetrofitUtils.get().create(TrainApi.class).clickrate(id);
    }

    public Observable getChapterDetail(String courseId, String chapterId) {
        return RetrofitUtils.get().create(TrainApi.class).chapterDetail(courseId, chapterId);
    }

    /*
    章节进度管理
     */
    public Observable updateplaystatus(String courseId, String chapterId, long time, boolean isEnd) {
        // Sends the position as playtime and isEnd as given, with no conversion here, so the time
        // unit is whatever the caller passes.
        HashMap map = getMap(
                "playtime", time,
                "isEnd", isEnd
        );
        return RetrofitUtils.get().create(TrainApi.class).updateplaystatus(courseId, chapterId, map);
    }

    public Observable updatepassword(String old, String newS) {
        HashMap map = getMap(
                "oldPassword", old,
                "newPassword", newS
        );
        return RetrofitUtils.get().create(TrainApi.class).updatepassword(map);
    }

    public Observable logout() {
        return RetrofitUtils.get().create(TrainApi.class).logout();
    }

    /**
     * These key names must match the /password/renew body fields and are not interchangeable with
     * updatepassword's.
     */
    public Observable passwordRenew(String oldPwd, String newPwd) {
        HashMap map = getMap(
                "oldPwd", oldPwd,
                "newPwd", newPwd
        );
        return RetrofitUtils.get().create(TrainApi.class).passwordRenew(map);
    }

    public Observable categories() {
        return RetrofitUtils.get().create(TrainApi.class).categories();
    }

    /*
    培训搜索
     */
    public Observable eventSearch(String keyword, int[] categoryId, String status, int pn) {
        // The int[] goes out under the plural key categoryIds, and status is a single string
        // rather than an array. Results come newest createdAt first, ten per page.
        HashMap map = getMap(
                "keyword", keyword,
                "categoryIds", categoryId,
                "status", status,
                "orderBy", "createdAt",
                "orderDir", "DESC",
                "pn", pn,
                "pz", 10
        );
        return RetrofitUtils.get().create(TrainApi.class).eventsSearch(map);
    }

    /*
    我的报名列表
     */
    public Observable eventsMine(String keyword, int[] categoryIds, int pn) {
        // Uses the same sort and page size as eventSearch but has no status filter.
        HashMap map = getMap(
                "keyword", keyword,
                "categoryIds", categoryIds,
                "orderBy", "createdAt",
                "orderDir", "DESC",
                "pn", pn,
                "pz", 10
        );
        return RetrofitUtils.get().create(TrainApi.class).eventsMine(map);
    }

    public Observable eventsRegister(String eventId) {
        return RetrofitUtils.get().create(TrainApi.class).eventsRegister(eventId);
    }

    public Observable eventsUnregister(String eventId) {
        return RetrofitUtils.get().create(TrainApi.class).eventsUnregister(eventId);
    }

    /**
     * The scanned code text is posted as-is under the key code, and the reply is decoded into
     * QrScanBean.
     */
    public Observable qrscan(String code) {
        HashMap map = getMap(
                "code", code
        );
        return RetrofitUtils.get().create(TrainApi.class).qrscan(map);
    }

    public Observable eventDetail(String eventId) {
        return RetrofitUtils.get().create(TrainApi.class).eventDetail(eventId);
    }

    private static class Holder {
        private static final TrainApiUtils INSTANCE = new TrainApiUtils();
    }
}
