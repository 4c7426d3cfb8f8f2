package com.sytania.ygf.train.Bean;

/**
 * A course category of /categories. image holds one or two image urls separated by ";".
 */
public class CategoryBean {
    private int id;
    private String name;
    private String image;
    private int ctype;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }
}
