/*
 * Int codes numbered 1 to 6, one per permission kind, so each can be told apart from the others.
 */
package com.sytania.basesdk;

public class PermissionsType {
        public final static int READ_EXTERNAL_STORAGE =1;//读取存储
        public final static int CAMERA =2;//相机
        public final static int CALL_PHONE=3;//拨打电话
        public final static int READ_AND_WRITE =4;
        public final static int READ_PHONE_STATE=5;
        public final static int LOCATION =6;//定位权限


}
