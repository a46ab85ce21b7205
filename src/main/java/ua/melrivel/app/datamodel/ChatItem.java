/*
 * Pairs an int chat type with an optional string. The one-argument constructor leaves the string
 * null, and getItem returns whatever the two-argument constructor or setItemString last stored.
 */
package ua.melrivel.app.datamodel;

public class ChatItem {
    private int chatType;
    private String itemString;

    public ChatItem(int chatType){
        this.chatType = chatType;
    }
    public ChatItem(int chatType, String item){
        this.chatType = chatType;
        this.itemString = item;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getItem() {
        return itemString;
    }

    public void setItemString(String item) {
        this.itemString = item;
    }

}
