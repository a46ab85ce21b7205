/*
 * Wraps the JSON array under the key "clusters" as a list of PositionSkill; the list is null when
 * that key is absent.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkillPositionClusters {

    @SerializedName("clusters")
    private List<PositionSkill> clustersList;

    public List<PositionSkill> getClusters(){
        return clustersList;
    }

    public void setClusters(List<PositionSkill> clustersList) {
        this.clustersList = clustersList;
    }

}
