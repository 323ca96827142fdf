/*
 * Keeps the list of projects picked on a selection screen and pushes the whole list to subscribers
 * after each change. addProject fills in the price fields before it appends, and setProjects and
 * removeProject replace or shrink the list. Each of these three then emits through a
 * PublishSubject, which reaches only observers subscribed at that moment. Every emission passes
 * the live list, not a copy.
 */
package com.hg.granary.data.bean;

import android.arch.lifecycle.ViewModel;

import com.zt.baseapp.utils.NumberUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class SelectProjectViewModel extends ViewModel {
  private ArrayList<Project> projects = new ArrayList<>();

  private PublishSubject<ArrayList<Project>> projectSubject = PublishSubject.create();

  public PublishSubject<ArrayList<Project>> getProjectSubject() {
    return projectSubject;
  }

  /**
   * Unit prices come from salePrice rounded to two places. The total is num times unitPrice times
   * discount divided by 10, so discount is on a scale of 10. For example, num 2, salePrice 50 and
   * discount "8" give 2 × 50.00 × 8 / 10 = 80.0, stored as "80.0".
   */
  public void addProject(Project project) {
    project.oriUnitPrice = NumberUtils.formatTwoPlaces(project.salePrice);
    project.unitPrice = NumberUtils.formatTwoPlaces(project.salePrice);
    project.totalPrice = String.valueOf(project.num.doubleValue() * NumberUtils.toDouble(project.unitPrice)
      * NumberUtils.toDouble(project.discount) * 1.0/ 10);
    projects.add(project);
    projectSubject.onNext(projects);
  }

  /**
   * Later adds and removes change the caller's list, because this method keeps the reference it is
   * passed.
   */
  public void setProjects(ArrayList<Project> projects) {
    this.projects = projects;
    projectSubject.onNext(projects);
  }

  /**
   * Emits even when the project was not in the list. Matching uses Project.equals.
   */
  public void removeProject(Project project) {
    projects.remove(project);
    projectSubject.onNext(projects);
  }

  public boolean containsProject(Project project){
    return projects.contains(project);
  }

}
