/*
 * Plain EventBus payload: one target activity name, an event type, an on/off state, the id of the
 * changed item and its list position. Defaults are an empty name and id, a null type, false, and
 * -1.
 */
package com.pelrorix.knowledgeservice.event;

/**
 * Posted on the EventBus to tell an earlier screen what changed (PostRefreshTool fills the target
 * activity name; the screen's base keeps events meant for it until it resumes).
 */
public class RefreshEvent {

    /**
     * Kept non-null: the setter turns null into "", so callers can compare it without a null
     * check.
     */
    private String activityName = "";
    /**
     * Null until setEventType is called.
     */
    private EventType eventType;
    /**
     * true after a collect/follow/comment, false after it was undone.
     */
    private boolean eventState;
    /**
     * Id of the item that changed.
     */
    private String postitionId = "";
    /**
     * List position of the item that changed, -1 when not known.
     */
    private int position = -1;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        // null maps to "", so the field never becomes null.
        this.activityName = activityName == null ? "" : activityName;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public boolean isEventState() {
        return eventState;
    }

    public void setEventState(boolean eventState) {
        this.eventState = eventState;
    }

    public String getPostitionId() {
        return postitionId;
    }

    public void setPostitionId(String postitionId) {
        // Unlike setActivityName, null is stored as given, so a reader can get null here even
        // though the default is "".
        this.postitionId = postitionId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
