/*
 * Carries one task's fields and moves them between Android components through the Parcelable
 * protocol. writeToParcel writes every field in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two methods must change together.
 * The nested TargetStoreBean and OperatorBean are written inside the task's parcel by
 * writeParcelable and rebuilt by their own CREATORs, while the list of ids goes through Java
 * serialization. The public no-argument constructor and the setters let a task be built field by
 * field.
 */
package com.telrevo.infowalk.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * 巡查任务: one inspection task as the task list and detail calls return it; travels in Bundles.
 */
public class TaskBean implements Parcelable {
    private int id;
    private int pid;
    private String status;
    private String checkStatus;
    private String type;
    private boolean expired;
    private boolean enablePointsSystem;
    private String startDate;
    private String finishDate;
    private String completedDate;
    private String publishDate;
    private String timeStr;
    private String questionnaire;
    private String assigneesStr;
    private int score;
    private int totalScore;
    /**
     * Declared as ArrayList rather than List because it is written with writeSerializable and cast
     * back to ArrayList on reading; ArrayList and Integer are both Serializable.
     */
    private ArrayList<Integer> correctQuestionIds;
    private TargetStoreBean targetStore;
    private OperatorBean operator;

    /**
     * Leaves every field at its Java default (0, false or null) for the setters to fill.
     */
    public TaskBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isEnablePointsSystem() {
        return enablePointsSystem;
    }

    public void setEnablePointsSystem(boolean enablePointsSystem) {
        this.enablePointsSystem = enablePointsSystem;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(String questionnaire) {
        this.questionnaire = questionnaire;
    }

    public String getAssigneesStr() {
        return assigneesStr;
    }

    public void setAssigneesStr(String assigneesStr) {
        this.assigneesStr = assigneesStr;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public ArrayList<Integer> getCorrectQuestionIds() {
        return correctQuestionIds;
    }

    public void setCorrectQuestionIds(ArrayList<Integer> correctQuestionIds) {
        this.correctQuestionIds = correctQuestionIds;
    }

    public TargetStoreBean getTargetStore() {
        return targetStore;
    }

    public void setTargetStore(TargetStoreBean targetStore) {
        this.targetStore = targetStore;
    }

    public OperatorBean getOperator() {
        return operator;
    }

    public void setOperator(OperatorBean operator) {
        this.operator = operator;
    }

    /**
     * Rebuilds a task by reading fields in exactly the order writeToParcel wrote them. A Parcel
     * has no field names, so a read out of place shifts every later one; for example, swapping the
     * first two readInt calls would put pid into id.
     */
    protected TaskBean(Parcel in) {
        id = in.readInt();
        pid = in.readInt();
        status = in.readString();
        checkStatus = in.readString();
        type = in.readString();
        // Each boolean arrives as one byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        expired = in.readByte() != 0;
        enablePointsSystem = in.readByte() != 0;
        startDate = in.readString();
        finishDate = in.readString();
        completedDate = in.readString();
        publishDate = in.readString();
        timeStr = in.readString();
        questionnaire = in.readString();
        assigneesStr = in.readString();
        score = in.readInt();
        totalScore = in.readInt();
        // Unchecked cast of the deserialized object. A null list written by writeSerializable
        // reads back as null.
        correctQuestionIds = (ArrayList<Integer>) in.readSerializable();
        // Passing the nested class's loader lets the parcel find that class's CREATOR. A null
        // store written by writeParcelable reads back as null, and the operator on the next line
        // behaves the same way.
        targetStore = in.readParcelable(TargetStoreBean.class.getClassLoader());
        operator = in.readParcelable(OperatorBean.class.getClassLoader());
    }

    /**
     * Write order is: two ints, three status strings, the two flag bytes, seven more strings, the
     * two scores, the serialized id list, then the store and the operator. flags is passed on to
     * both nested objects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(pid);
        dest.writeString(status);
        dest.writeString(checkStatus);
        dest.writeString(type);
        dest.writeByte((byte) (expired ? 1 : 0));
        dest.writeByte((byte) (enablePointsSystem ? 1 : 0));
        dest.writeString(startDate);
        dest.writeString(finishDate);
        dest.writeString(completedDate);
        dest.writeString(publishDate);
        dest.writeString(timeStr);
        dest.writeString(questionnaire);
        dest.writeString(assigneesStr);
        dest.writeInt(score);
        dest.writeInt(totalScore);
        dest.writeSerializable(correctQuestionIds);
        dest.writeParcelable(targetStore, flags);
        dest.writeParcelable(operator, flags);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Factory the framework looks up by the name CREATOR to rebuild tasks from a parcel. newArray
     * only allocates an array of the requested size; its slots stay null.
     */
    public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
        @Override
        public TaskBean createFromParcel(Parcel in) {
            return new TaskBean(in);
        }
        @Override
        public TaskBean[] newArray(int size) {
            return new TaskBean[size];
        }
    };

    /**
     * Nested store record, Parcelable so that TaskBean can embed it with writeParcelable.
     */
    public static class TargetStoreBean implements Parcelable {
        private int id;
        private String name;
        private String code;
        private String address;
        private String legalRepresentative;
        /**
         * As floats, latitude and longitude keep about seven significant digits. Near 121 degrees,
         * for example, the step between representable values is about 0.0000076, so a coordinate
         * like 121.473701 may be stored as a nearby value.
         */
        private float latitude;
        private float longitude;

        public TargetStoreBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLegalRepresentative() {
            return legalRepresentative;
        }

        public void setLegalRepresentative(String legalRepresentative) {
            this.legalRepresentative = legalRepresentative;
        }

        public float getLatitude() {
            return latitude;
        }

        public void setLatitude(float latitude) {
            this.latitude = latitude;
        }

        public float getLongitude() {
            return longitude;
        }

        public void setLongitude(float longitude) {
            this.longitude = longitude;
        }

        /**
         * Reads the id, then four strings, then latitude and longitude, matching writeToParcel
         * below field for field.
         */
        protected TargetStoreBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            code = in.readString();
            address = in.readString();
            legalRepresentative = in.readString();
            latitude = in.readFloat();
            longitude = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(code);
            dest.writeString(address);
            dest.writeString(legalRepresentative);
            dest.writeFloat(latitude);
            dest.writeFloat(longitude);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TargetStoreBean> CREATOR = new Creator<TargetStoreBean>() {
            @Override
            public TargetStoreBean createFromParcel(Parcel in) {
                return new TargetStoreBean(in);
            }
            @Override
            public TargetStoreBean[] newArray(int size) {
                return new TargetStoreBean[size];
            }
        };
    }

    /**
     * Nested operator record with an id and a name. TaskBean writes it last, after the store.
     */
    public static class OperatorBean implements Parcelable {
        private int id;
        private String name;

        public OperatorBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Reads the id and then the name, the same order writeToParcel uses.
         */
        protected OperatorBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<OperatorBean> CREATOR = new Creator<OperatorBean>() {
            @Override
            public OperatorBean createFromParcel(Parcel in) {
                return new OperatorBean(in);
            }
            @Override
            public OperatorBean[] newArray(int size) {
                return new OperatorBean[size];
            }
        };
    }
}
