/*
 * Holds process-wide session values for the video module on one lazily created instance: an
 * enterprise id, the current store parsed from JSON, and the primary-store and store-manager
 * flags.
 */
package com.sytania.video;

import com.blankj.utilcode.util.GsonUtils;
import com.sytania.video.bean.StoreBean;

public class TaskVideoSDK {

    private static TaskVideoSDK mTaskVideoSDK;
    //企业编号
    private        int          enterpriseId;
    //门店对象
    private StoreBean storeBean;
    //主门店标识
    private boolean            isPrimary;
    //店长标识
    private boolean            isStoreManager;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static TaskVideoSDK getInstance() {
        if (mTaskVideoSDK == null) {
            mTaskVideoSDK = new TaskVideoSDK();
        }
        return mTaskVideoSDK;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    /**
     * Setters return the shared instance so calls can be chained after getInstance().
     */
    public TaskVideoSDK setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
        return mTaskVideoSDK;
    }

    public StoreBean getStoreBean() {
        return storeBean;
    }

    /**
     * Replaces storeBean with the object that Gson builds from the JSON string.
     */
    public void setStoreBean(String storeBeanJson) {
        this.storeBean = GsonUtils.fromJson(storeBeanJson, StoreBean.class);
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public TaskVideoSDK setPrimary(boolean primary) {
        isPrimary = primary;
        return mTaskVideoSDK;
    }

    public boolean isStoreManager() {
        return isStoreManager;
    }

    public TaskVideoSDK setStoreManager(boolean storeManager) {
        isStoreManager = storeManager;
        return mTaskVideoSDK;
    }

}
