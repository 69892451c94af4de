/*
 * Holds a fixed, ordered list of Discover entries that is built once, in the constructor of the
 * eagerly created singleton. Callers either read the whole list to fill the grid or look up one
 * entry by id or by display name. Each entry carries an id, a name, a full activity class name
 * formed from the package prefix, and an empty url.
 */
package com.pelrorix.knowledgeservice.coom;

import android.text.TextUtils;

import com.pelrorix.knowledgeservice.model.DiscoveryItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of the Discover grid (also reached from banners by id and from the home buttons by
 * name). Each names the screen to open; an "_" class is the one AndroidAnnotations generates.
 */
public class DiscoveryItemManager {

    /**
     * Package prefix joined to each relative class name below, so "activity.MeetingActivity_"
     * becomes com.pelrorix.knowledgeservice.activity.MeetingActivity_.
     */
    private static final String P = "com.pelrorix.knowledgeservice.";

    private static final DiscoveryItemManager instance = new DiscoveryItemManager();

    /**
     * Insertion order is grid order; the string ids are not in numeric order, since "6" comes
     * before "5".
     */
    private final List<DiscoveryItemData> datas = new ArrayList<>();

    private DiscoveryItemManager() {
        add("1", "期刊库", P + "activity.JournalLibActivity_");
        add("2", "指南库", P + "guideLib.activity.GuideLibNewActivity");
        add("3", "病例库", P + "guideLib.activity.GuideLibNewActivity");
        add("4", "继续教育", P + "activity.eduction.activity.EductionActivity");
        add("6", "视频", P + "activity.VideoHomeActivity");
        // DiscoveryFragment puts the editorial-message badge on the sixth grid cell
        add("5", "投审稿", P + "activity.draft.activity.TouSGActivity");
        add("7", "会议", P + "activity.MeetingActivity_");
        add("8", "Journal Watch", P + "activity.JournalWatchListActivity_");
    }

    private void add(String id, String name, String activity) {
        DiscoveryItemData item = new DiscoveryItemData();
        item.setId(id);
        item.setName(name);
        item.setActivity(activity);
        item.setUrl("");
        datas.add(item);
    }

    public static DiscoveryItemManager getInstance() {
        return instance;
    }

    /**
     * Returns the list field itself rather than a copy, so a caller that edits it changes what
     * every later lookup sees.
     */
    public List<DiscoveryItemData> getDatas() {
        return datas;
    }

    /**
     * Linear scan that returns the first entry whose id matches. TextUtils.equals treats two nulls
     * as equal, and an unknown id gives null.
     */
    public DiscoveryItemData findData(String id) {
        for (DiscoveryItemData item : datas) {
            if (TextUtils.equals(item.getId(), id)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same scan keyed on the display name, so it depends on names staying unique; an unknown name
     * gives null.
     */
    public DiscoveryItemData findDataByName(String name) {
        for (DiscoveryItemData item : datas) {
            if (TextUtils.equals(item.getName(), name)) {
                return item;
            }
        }
        return null;
    }
}
