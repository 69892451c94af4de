/*
 * Mutable album entry whose image count can grow one at a time through increaseCount, while the
 * other fields are set whole; the three-argument constructor leaves check false.
 */
package com.pelrorix.knowledgeservice.activity.eduction.imagepicker;

/**
 * One photo album: its name, how many images it holds, the path of its cover image, and whether
 * it is the one chosen.
 */
public class AlbumModel {
    private String name;
    private int count;
    /**
     * A path string, kept as given; nothing here checks that the file exists.
     */
    private String recent;
    private boolean check;

    public AlbumModel(String name, int count, String recent) {
        this.name = name;
        this.count = count;
        this.recent = recent;
    }

    public AlbumModel(String name, int count, String recent, boolean check) {
        this.name = name;
        this.count = count;
        this.recent = recent;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRecent() {
        return recent;
    }

    public void setRecent(String recent) {
        this.recent = recent;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Adds one with no upper limit; as an int, count would wrap only past Integer.MAX_VALUE.
     */
    public void increaseCount() {
        count++;
    }
}
