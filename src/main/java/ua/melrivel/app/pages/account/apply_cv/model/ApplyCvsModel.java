/*
 * Holds the user's profile resumes and attached resumes and merges them into one list. Each time
 * either list is set, buildAllResumes sorts it in place, newest first, and rebuilds allResumes
 * with the profiles ahead of the attachments. An attachment newer than every profile therefore
 * still comes after them. allProfForAnal is kept apart and never joins that merge.
 */
package ua.melrivel.app.pages.account.apply_cv.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import ua.melrivel.app.pages.account.apply_v2.model.ApplyCvItem;

public class ApplyCvsModel {

	private List<ApplyCvProf> applyCvProfs;
	private List<ApplyCvProf> allProfForAnal;
	private List<ApplyCvAttach> applyCvAttaches;
	private List<ApplyCvItem> allResumes;
	private Boolean isShowCreateResume;

	public List<ApplyCvProf> getApplyCvProfs() {
		return applyCvProfs;
	}

	public void setApplyCvProfs(List<ApplyCvProf> applyCvProfs) {
		this.applyCvProfs = applyCvProfs;
		buildAllResumes();
	}

	public List<ApplyCvProf> getAllProfs() {
		return allProfForAnal;
	}

	public void setAllProfs(List<ApplyCvProf> applyCvProfs) {
		this.allProfForAnal = applyCvProfs;
	}

	public List<ApplyCvAttach> getApplyCvAttaches() {
		return applyCvAttaches;
	}

	public void setApplyCvAttaches(List<ApplyCvAttach> applyCvAttaches) {
		this.applyCvAttaches = applyCvAttaches;
		buildAllResumes();
	}

	public List<ApplyCvItem> getAllResumes() {
		return allResumes;
	}

	/**
	 * Starts from a fresh list each time, so repeated calls never duplicate items. A null or empty
	 * source is skipped, and until a setter runs, getAllResumes returns null.
	 */
	public void buildAllResumes(){
		List<ApplyCvItem> allResumes = new ArrayList<>();

		if(applyCvProfs != null && !applyCvProfs.isEmpty()){
			// Sorts the caller's own list, so the order that caller sees changes too.
			Collections.sort(applyCvProfs, new ApplyCvsModel.ResumeComparator());
			allResumes.addAll(applyCvProfs);
		}

		if(applyCvAttaches != null && !applyCvAttaches.isEmpty()){
			Collections.sort(applyCvAttaches, new ApplyCvsModel.ResumeComparator());
			allResumes.addAll(applyCvAttaches);
		}
		this.allResumes = allResumes;
	}

	public Boolean getShowCreateResume() {
		return isShowCreateResume;
	}

	public void setShowCreateResume(Boolean showCreateResume) {
		isShowCreateResume = showCreateResume;
	}

	// newest first; items without a date go last and keep their order
	private class ResumeComparator implements Comparator<Object> {

		@Override
		public int compare(Object o1, Object o2) {
			Date dateSent1 = null;
			Date dateSent2 = null;

			if(o1 instanceof ApplyCvAttach){
				dateSent1 = ((ApplyCvAttach) o1).getLastSendDateInDate();
			}

			if(o2 instanceof ApplyCvAttach){
				dateSent2 = ((ApplyCvAttach) o2).getLastSendDateInDate();
			}

			if(o1 instanceof ApplyCvProf){
				dateSent1 = ((ApplyCvProf) o1).getAddDateInDate();
			}

			if(o2 instanceof ApplyCvProf){
				dateSent2 = ((ApplyCvProf) o2).getAddDateInDate();
			}

			if (dateSent1 != null && dateSent2 != null) {
				if (dateSent1.before(dateSent2)) {
					// An earlier o1 gives a positive result, placing it after o2; for example, a
					// profile dated later than another sorts ahead of it.
					return 1;
				} else if (dateSent1.after(dateSent2)) {
					return -1;
				}
			} else if (dateSent1 != null) {
				return -1;
			} else if (dateSent2 != null) {
				return 1;
			}
			return 0;
		}
	}
}
