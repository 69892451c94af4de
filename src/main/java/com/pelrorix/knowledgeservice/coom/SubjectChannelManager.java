/*
 * Keeps the app-wide list of subject channels and the user's picked channels, each saved as a JSON
 * string through SPUtil under its own key. The single instance must get init(Context) before
 * anything reads or writes storage, because that call sets the context and loads the full list.
 * init(List) and update then replace the list in memory, and update also saves it. The read
 * methods work out the picked channels from stored picks, selection flags or fixed fallback ids,
 * and format them as id, code or name strings. updateMySubjects writes a new set of picks back.
 */
package com.pelrorix.knowledgeservice.coom;

import android.content.Context;
import android.text.TextUtils;

import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.model.MySubjectChannelData;
import com.pelrorix.knowledgeservice.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class SubjectChannelManager {

    /**
     * Preference key for the JSON of the full channel list.
     */
    private static final String SUBJECT_CHANNELS = "subject_channels";
    /**
     * Preference key for the JSON of the user's picked channels, which getMySujectChannel reads
     * first.
     */
    private static final String MY_SUBJECT_CHANNELS = "my_subject_channels";

    /**
     * Set only by init(Context); every storage read or write passes it to SPUtil.
     */
    private Context context;

    private SubjectChannelManager instance;

    public static SubjectChannelManager getInstance(){
        return SingletonHolder.instance;
    }

    private SubjectChannelManager(){

    }

    /**
     * Holder class: the JVM creates the single instance the first time getInstance touches it.
     */
    private static class SingletonHolder{
        public static final SubjectChannelManager instance = new SubjectChannelManager();
    }

    /**
     * Full channel list; null until init or update supplies one, and most reads treat null as
     * having no channels.
     */
    private List<MySubjectChannelData> subjectChannelDatas = null;

    private List<MySubjectChannelData> mySubjectChannelDatas = null;

    /**
     * Stores the context and loads the full list from storage; a parse error is printed and leaves
     * the previous list in place.
     */
    @SuppressWarnings("unchecked")
    public void init(Context context){
        this.context = context;
        String objectString = "";
        if(!TextUtils.isEmpty((String) SPUtil.get(context, SUBJECT_CHANNELS, objectString))){
            try {
                objectString = (String) SPUtil.get(context, SUBJECT_CHANNELS, objectString);
                subjectChannelDatas = (List<MySubjectChannelData>) GsonUtil.parseJsonArray((String) SPUtil.get(context, SUBJECT_CHANNELS, ""), MySubjectChannelData.class);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Adopts the given list object itself without saving it; null is ignored.
     */
    public void init(List<MySubjectChannelData> subjectChannelDatas){
        if(null != subjectChannelDatas){
            this.subjectChannelDatas = null;
            this.subjectChannelDatas = subjectChannelDatas;
        }
    }

    /**
     * Null or empty input changes nothing and saves nothing. An existing list is cleared and
     * refilled in place, so the list object held here stays the same, and then the result is
     * saved.
     */
    public void update(List<MySubjectChannelData> subjectChannelDatas){
        if(null != subjectChannelDatas && subjectChannelDatas.size() > 0){
            if(null != this.subjectChannelDatas){
                this.subjectChannelDatas.clear();
                this.subjectChannelDatas.addAll(subjectChannelDatas);
            }else{
                this.subjectChannelDatas = subjectChannelDatas;
            }
            saveChannels();
        }
    }

    /**
     * Returns the position of the first entry whose id equals the item's id, or -1 when none does.
     */
    private int getIndex(List<MySubjectChannelData> subjectChannelDatas, MySubjectChannelData itemData){
        for (int i = 0; i<subjectChannelDatas.size(); i++){
            if(subjectChannelDatas.get(i).getId().equals(itemData.getId())){
                return i;
            }
        }
        return -1;
    }

    /**
     * Writes the full list, including its selection flags, as JSON; nothing is written while the
     * list is null.
     */
    public void saveChannels(){
        if(null != subjectChannelDatas){
            SPUtil.put(context, SUBJECT_CHANNELS, GsonUtil.createJsonString(subjectChannelDatas));
        }
    }

    /**
     * Clears every selection flag in the full list, then writes it and the given picks under their
     * own keys; both writes are skipped while the full list is null.
     */
    public void saveChannels(List<MySubjectChannelData> mySubjectChannels){
        if(null != subjectChannelDatas){
            for (MySubjectChannelData channelData: subjectChannelDatas){
                channelData.setIsSelected(0);
            }
            SPUtil.put(context, SUBJECT_CHANNELS, GsonUtil.createJsonString(subjectChannelDatas));
            SPUtil.put(context, MY_SUBJECT_CHANNELS, GsonUtil.createJsonString(mySubjectChannels));
        }
    }

    /**
     * Picks come from three sources in order: the stored picks list; when that is empty and
     * ConstantValue.isLogin() is true, entries flagged isSelected == 1; when still empty, entries
     * with ids 1, 3 or 8. For example, nothing stored and no flags yields those three entries in
     * full-list order. With no full list, only stored picks are returned.
     */
    @SuppressWarnings("unchecked")
    public List<MySubjectChannelData> getMySujectChannel(){
        List<MySubjectChannelData> selectedChannels = new ArrayList<>();
        String objectString = (String) SPUtil.get(context, MY_SUBJECT_CHANNELS, "");
        if(!TextUtils.isEmpty(objectString)){
            selectedChannels.addAll((List<MySubjectChannelData>) GsonUtil.parseJsonArray(objectString, MySubjectChannelData.class));
        }
        if(null != subjectChannelDatas){
            if(ConstantValue.isLogin() && selectedChannels.size() == 0){
                for (MySubjectChannelData m: subjectChannelDatas){
                    if(m.getIsSelected() == 1){
                        selectedChannels.add(m);
                    }
                }
            }
            if(selectedChannels.size() == 0){
                for (MySubjectChannelData m: subjectChannelDatas){
                    if("1".equals(m.getId()) || "3".equals(m.getId()) || "8".equals(m.getId())){
                        selectedChannels.add(m);
                    }
                }
            }
        }
        return selectedChannels;
    }

    /**
     * Only the selection flags in memory count here; stored picks and fallback ids are ignored.
     */
    public List<MySubjectChannelData> getMySujectChannelPure(){
        List<MySubjectChannelData> selectedChannels = new ArrayList<>();
        if(null != subjectChannelDatas){
            for (MySubjectChannelData m: subjectChannelDatas){
                if(m.getIsSelected() == 1){
                    selectedChannels.add(m);
                }
            }
        }
        return selectedChannels;
    }

    /**
     * Works on the given list: flagged entries if there are any, otherwise entries with isDefault
     * == 1; null gives an empty list.
     */
    public List<MySubjectChannelData> getSelectedSujectChannel(List<MySubjectChannelData> sujectChannelDatas){
        List<MySubjectChannelData> selectedChannels = new ArrayList<>();
        if(null != sujectChannelDatas){
            for (MySubjectChannelData m: sujectChannelDatas){
                if(m.getIsSelected() == 1){
                    selectedChannels.add(m);
                }
            }
            if(selectedChannels.size()<= 0){
                for (MySubjectChannelData m: sujectChannelDatas){
                    if(m.getIsDefault() == 1){
                        selectedChannels.add(m);
                    }
                }
            }
        }
        return selectedChannels;
    }

    /**
     * True only when the given list is non-empty, has as many entries as the local picks, and
     * contains each local pick's id; for example, local ids 1,3 against given 3,1 is true, and
     * against 1,3,8 is false.
     */
    public boolean isEqualMySubjectLocal(List<MySubjectChannelData> subjectList) {
        List<MySubjectChannelData> selectedChannels = getMySujectChannel();
        if (null!=selectedChannels && null != subjectList && subjectList.size()>0){
            if(null != subjectList){
                if(selectedChannels.size() != subjectList.size()){
                    return false;
                }
                for (MySubjectChannelData m: selectedChannels){
                    if (!isFindInList(m,subjectList)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Matches ids through TextUtils.equals, so two null ids count as equal.
     */
    private boolean isFindInList(MySubjectChannelData m, List<MySubjectChannelData> subjectListFromServer) {
        for (MySubjectChannelData data: subjectListFromServer){
            if (TextUtils.equals(m.getId(),data.getId())){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the full-list entries that are not among the picks; membership uses List.contains,
     * so it follows MySubjectChannelData.equals rather than the id comparison used elsewhere.
     */
    public List<MySubjectChannelData> getRestSujectChannel(){
        List<MySubjectChannelData> selectedChannels = getMySujectChannel();
        List<MySubjectChannelData> restChannels = new ArrayList<>();
        if(null != subjectChannelDatas ){
            for (MySubjectChannelData m: subjectChannelDatas){
                if(!selectedChannels.contains(m)){
                    restChannels.add(m);
                }
            }
        }
        return restChannels;
    }

    /**
     * Joins pick ids with commas and drops the trailing one: ids 1 and 3 build "1,3," and return
     * "1,3"; no picks return an empty string.
     */
    public String getMySujectChannelIds(){
        List<MySubjectChannelData> selectedChannels = getMySujectChannel();
        String ids = "";
        for (MySubjectChannelData m: selectedChannels){
            ids += m.getId();
            ids += ",";
        }
        if(ids.length() > 1){
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }


    /**
     * Same comma joining as above, but over the given list, which must not be null for the loop.
     */
    public String getMySujectChannelIds(List<MySubjectChannelData> mySubjects) {
        List<MySubjectChannelData> selectedChannels = mySubjects;
        String ids = "";
        for (MySubjectChannelData m: selectedChannels){
            ids += m.getId();
            ids += ",";
        }
        if(ids.length() > 1){
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    /**
     * Concatenates each pick's code list with no separator, skipping null ones.
     */
    public String getMySujectChannelCodes(){
        List<MySubjectChannelData> selectedChannels = getMySujectChannel();
        String codes = "";
        for (MySubjectChannelData m: selectedChannels){
            if(m.getCodeList() != null){
                codes += m.getCodeList();
            }
        }
        return codes;
    }

    /**
     * Joins pick names with slashes and drops the trailing slash.
     */
    public String getMySujectChannelNames(){
        List<MySubjectChannelData> selectedChannels = getMySujectChannel();
        String names = "";
        for (MySubjectChannelData m: selectedChannels){
            names += m.getName();
            names += "/";
        }
        if(names.length() > 1){
            names = names.substring(0, names.length() - 1);
        }
        return names;
    }

    /**
     * Same slash join, but over flagged entries in memory only.
     */
    public String getMySujectChannelNamesPure(){
        List<MySubjectChannelData> selectedChannels = getMySujectChannelPure();
        String names = "";
        if(null != selectedChannels && selectedChannels.size() > 0){
            for (MySubjectChannelData m: selectedChannels){
                names += m.getName();
                names += "/";
            }
            if(names.length() > 1){
                names = names.substring(0, names.length() - 1);
            }
        }
        return names;
    }

    /**
     * Selection flags in the full list are reset and the given picks are flagged selected, so
     * unpicked channels stay in the full list.
     */
    public void updateMySubjects(List<MySubjectChannelData> mySubjects) {
        // Without a full list, nothing is flagged or saved.
        if(null != subjectChannelDatas){
            resetData();
            for (MySubjectChannelData m: mySubjects) {
                // A pick whose id is absent from the full list flags nothing, but it is still
                // saved in the picks list below.
                int position = findItemPosition(m);

                if(position != -1){
                    subjectChannelDatas.get(position).setIsSelected(1);
                }
            }
            saveChannels(mySubjects);
        }
    }

    /**
     * Returns the index in the full list by id, or -1; the full list must be non-null.
     */
    private int findItemPosition(MySubjectChannelData m) {
        for (int i=0; i<subjectChannelDatas.size(); i++){
            if(TextUtils.equals(m.getId(),subjectChannelDatas.get(i).getId())){
                return i;
            }
        }
        return -1;
    }

    //重置已选择栏目
    private void resetData(){
        for (MySubjectChannelData m : subjectChannelDatas){
            m.setIsSelected(0);
        }
    }

    //重置已选择栏目
    private void resetData(List<MySubjectChannelData> mySubjects){
        // Replaces the full list's contents in place with the given entries, each with its
        // selection flag cleared.
        subjectChannelDatas.clear();
        for (MySubjectChannelData m : mySubjects){
            m.setIsSelected(0);
            subjectChannelDatas.add(m);
        }
    }


}
