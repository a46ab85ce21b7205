package ua.melrivel.app.pages.chat_wizard.datamodel;

/**
 * A skill of the wizard's skill step or the experience page. isFromCluster tells a skill picked from the suggested cluster from one typed in.
 */
public class PositionSkill {

    private int id;

    private String name;

    private boolean isFromCluster;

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

    public boolean isFromCluster() {
        return isFromCluster;
    }

    public void setFromCluster(boolean fromCluster) {
        isFromCluster = fromCluster;
    }
}
