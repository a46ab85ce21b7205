/*
 * Carries a resume's visibility settings as a Gson-mapped object: a resume id, a level string, a
 * view count, three flags, and lists of company ids, branch ids and BanReasonItem entries. Every
 * field has a plain getter and setter with no validation, and the object does no work beyond
 * holding these values.
 */
package ua.melrivel.app.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChangeVisibilityCv {

    @SerializedName("ukrainian")
    private boolean ukrainian;

    /**
     * On a new object the three lists start empty rather than null, so code reading them before
     * any setter or JSON value is applied can iterate without a null check.
     */
    @SerializedName("companyIds")
    private List<Integer> companyIds = new ArrayList<>();

    @SerializedName("resumeId")
    private int resumeId;

    @SerializedName("level")
    private String level;

    @SerializedName("anonymous")
    private boolean anonymous;

    @SerializedName("active")
    private boolean active;

    @SerializedName("branchIds")
    private List<Integer> branchIds = new ArrayList<>();

    @SerializedName("viewCount")
    private int viewCount;

    @SerializedName("banReason")
    private List<BanReasonItem> banReason = new ArrayList<>();

    public void setUkrainian(boolean ukrainian){
        this.ukrainian = ukrainian;
    }
    public boolean isUkrainian(){
        return this.ukrainian;
    }
    /**
     * The setter stores the caller's list reference itself, and the getter returns the stored
     * reference, so later changes on either side show through; the branch-id and ban-reason
     * accessors behave the same way.
     */
    public void setCompanyIds(List<Integer> companyIds){
        this.companyIds = companyIds;
    }
    public List<Integer> getCompanyIds(){
        return this.companyIds;
    }
    public void setResumeId(int resumeId){
        this.resumeId = resumeId;
    }
    public int getResumeId(){
        return this.resumeId;
    }
    public void setLevel(String level){
        this.level = level;
    }
    public String getLevel(){
        return this.level;
    }
    public void setAnonymous(boolean anonymous){
        this.anonymous = anonymous;
    }
    public boolean isAnonymous(){
        return this.anonymous;
    }
    public void setActive(boolean active){
        this.active = active;
    }
    public boolean isActive(){
        return this.active;
    }
    public void setBranchIds(List<Integer> branchIds){
        this.branchIds = branchIds;
    }
    public List<Integer> getBranchIds(){
        return this.branchIds;
    }
    public void setViewCount(int viewCount){
        this.viewCount = viewCount;
    }
    public int getViewCount(){
        return this.viewCount;
    }
    public void setBanReason(List<BanReasonItem> banReason){
        this.banReason = banReason;
    }
    public List<BanReasonItem> getBanReason(){
        return this.banReason;
    }
}
