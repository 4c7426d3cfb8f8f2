/*
 * A named group and its members, where each member has an id, a name and a select flag. Nothing
 * here links the flags across members, so any number of them can be selected at once.
 */
package com.sytania.task.bean;

import java.util.List;

/**
 * 分组及组内人员
 */
public class GroupsUsersBean {
    private String groupName;
    private List<UsersBean> users;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Null until set; check it before iterating.
     */
    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * Static nested class, so a member can be built without a group instance.
     */
    public static class UsersBean {
        private int id;
        private String name;
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
