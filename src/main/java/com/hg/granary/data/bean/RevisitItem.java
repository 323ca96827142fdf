/*
 * Holds one revisit record as Gson reads it from JSON, along with the nested RecordInfo entries
 * found under the detailList key. Each JSON key is bound to a field through @SerializedName, and
 * the getters and setters read and write those fields as they are, with no conversion or checks.
 * The status key lands in the field type, whose values are the TYPE_ constants at the end of the
 * class. Most String fields start as empty strings, so a key missing from the JSON reads back as
 * "" instead of null. iconPath, detailList and the numeric fields keep Java defaults (null or 0).
 */
package com.hg.granary.data.bean;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

import java.util.List;

public class RevisitItem extends BaseInfo {
  @SerializedName(value = "updateDate")
  private String updateDate = "";

  @SerializedName(value = "iconPath")
  private String iconPath;

  @SerializedName(value = "id")
  private long id;

  @SerializedName(value = "cusName")
  private String cusName = "";

  @SerializedName(value = "phone")
  private String phone = "";

  @SerializedName(value = "staffName")
  private String staffName = "";

  @SerializedName(value = "feedbackType")
  private String feedbackType = "";

  @SerializedName(value = "itemNo")
  private String itemNo = "";

  @SerializedName(value = "feedbackContent")
  private String feedbackContent = "";

  @SerializedName(value = "generateDate")
  private String generateDate = "";

  @SerializedName(value = "overdueDate")
  private String overdueDate = "";


  @SerializedName(value = "cusCall")
  private String cusCall = "";

  /**
   * Filled from the detailList key and null when that key is absent, so callers must null-check
   * before iterating.
   */
  @SerializedName(value = "detailList")
  private List<RecordInfo> mRecordList;

  @SerializedName(value = "logicInvalidDate")
  private String logicInvalidDate = "";


  @SerializedName(value = "nextFeedbackDate")
  private String nextFeedbackDate = "";

  @SerializedName(value = "staffId")
  private int staffId;

  @SerializedName(value = "groupId")
  private int groupId;

  /**
   * Bound to the JSON key status, not type; compare it against TYPE_UNVISIT through TYPE_INVALID
   * (1 to 4).
   */
  @SerializedName(value = "status")
  private int type;

  @SerializedName(value = "cusId")
  private int cusId;

  @SerializedName(value = "cardId")
  private int cardId;

  @SerializedName(value = "remindSettingId")
  private int remindSettingId;
  @SerializedName(value = "delFlag")
  private int delFlag;


  public String getIconPath() {
    return iconPath;
  }

  public void setIconPath(String iconPath) {
    this.iconPath = iconPath;
  }

  public String getCusCall() {
    return cusCall;
  }

  public void setCusCall(String cusCall) {
    this.cusCall = cusCall;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public int getDelFlag() {
    return delFlag;
  }

  public void setDelFlag(int delFlag) {
    this.delFlag = delFlag;
  }



  public String getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(String updateDate) {
    this.updateDate = updateDate;
  }

  public String getCusName() {
    return cusName;
  }

  public void setCusName(String cusName) {
    this.cusName = cusName;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getStaffName() {
    return staffName;
  }

  public void setStaffName(String staffName) {
    this.staffName = staffName;
  }

  public String getFeedbackType() {
    return feedbackType;
  }

  public void setFeedbackType(String feedbackType) {
    this.feedbackType = feedbackType;
  }

  public String getItemNo() {
    return itemNo;
  }

  public void setItemNo(String itemNo) {
    this.itemNo = itemNo;
  }

  public String getFeedbackContent() {
    return feedbackContent;
  }

  public void setFeedbackContent(String feedbackContent) {
    this.feedbackContent = feedbackContent;
  }

  public String getGenerateDate() {
    return generateDate;
  }

  public void setGenerateDate(String generateDate) {
    this.generateDate = generateDate;
  }

  public String getOverdueDate() {
    return overdueDate;
  }

  public void setOverdueDate(String overdueDate) {
    this.overdueDate = overdueDate;
  }

  public String getLogicInvalidDate() {
    return logicInvalidDate;
  }

  public void setLogicInvalidDate(String logicInvalidDate) {
    this.logicInvalidDate = logicInvalidDate;
  }

  public String getNextFeedbackDate() {
    return nextFeedbackDate;
  }

  public void setNextFeedbackDate(String nextFeedbackDate) {
    this.nextFeedbackDate = nextFeedbackDate;
  }

  public int getGroupId() {
    return groupId;
  }

  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }

  /**
   * Returns the value read from the status key, not a key named type.
   */
  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Returns the stored list itself, so changes made by the caller show up in this object; it may
   * be null.
   */
  public List<RecordInfo> getmRecordList() {
    return mRecordList;
  }

  /**
   * Keeps the reference it is given; it does not copy the list.
   */
  public void setmRecordList(List<RecordInfo> mRecordList) {
    this.mRecordList = mRecordList;
  }

  public int getRemindSettingId() {
    return remindSettingId;
  }

  public void setRemindSettingId(int remindSettingId) {
    this.remindSettingId = remindSettingId;
  }

  public int getCusId() {
    return cusId;
  }

  public void setCusId(int cusId) {
    this.cusId = cusId;
  }

  public int getCardId() {
    return cardId;
  }

  public void setCardId(int cardId) {
    this.cardId = cardId;
  }

  public int getStaffId() {
    return staffId;
  }

  public void setStaffId(int staffId) {
    this.staffId = staffId;
  }

  /**
   * One entry of the detail list. Its string fields also start as "" and its numbers as 0 when
   * their keys are absent.
   */
  public static class RecordInfo extends BaseInfo {
    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "delFlag")
    private int delFlag;

    @SerializedName(value = "createDate")
    private String createDate = "";

    @SerializedName(value = "updateDate")
    private String updateDate = "";

    @SerializedName(value = "feedbackInfoId")
    private long feedbackInfoId;

    @SerializedName(value = "detailContent")
    private String detailContent = "";


    @SerializedName(value = "nextFeedbackDays")
    private int nextFeedbackDays;

    @SerializedName(value = "nextFeedbackDate")
    private String nextFeedbackDate = "";

    @SerializedName(value = "staffId")
    private int staffId;

    @SerializedName(value = "groupId")
    private int groupId;

    @SerializedName(value = "detailType")
    private String detailType = "";

    @SerializedName(value = "operator")
    private String operator = "";

    @SerializedName(value = "invalidDate")
    private String invalidDate = "";

    @SerializedName(value = "invalidType")
    private String invalidType = "";

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public int getDelFlag() {
      return delFlag;
    }

    public void setDelFlag(int delFlag) {
      this.delFlag = delFlag;
    }

    public String getCreateDate() {
      return createDate;
    }

    public void setCreateDate(String createDate) {
      this.createDate = createDate;
    }

    public String getUpdateDate() {
      return updateDate;
    }

    public void setUpdateDate(String updateDate) {
      this.updateDate = updateDate;
    }

    public long getFeedbackInfoId() {
      return feedbackInfoId;
    }

    public void setFeedbackInfoId(long feedbackInfoId) {
      this.feedbackInfoId = feedbackInfoId;
    }

    public String getDetailContent() {
      return detailContent;
    }

    public void setDetailContent(String detailContent) {
      this.detailContent = detailContent;
    }

    public int getNextFeedbackDays() {
      return nextFeedbackDays;
    }

    public void setNextFeedbackDays(int nextFeedbackDays) {
      this.nextFeedbackDays = nextFeedbackDays;
    }

    public String getNextFeedbackDate() {
      return nextFeedbackDate;
    }

    public void setNextFeedbackDate(String nextFeedbackDate) {
      this.nextFeedbackDate = nextFeedbackDate;
    }

    public int getStaffId() {
      return staffId;
    }

    public void setStaffId(int staffId) {
      this.staffId = staffId;
    }

    public int getGroupId() {
      return groupId;
    }

    public void setGroupId(int groupId) {
      this.groupId = groupId;
    }

    public String getDetailType() {
      return detailType;
    }

    public void setDetailType(String detailType) {
      this.detailType = detailType;
    }

    public String getOperator() {
      return operator;
    }

    public void setOperator(String operator) {
      this.operator = operator;
    }

    public String getInvalidDate() {
      return invalidDate;
    }

    public void setInvalidDate(String invalidDate) {
      this.invalidDate = invalidDate;
    }

    public String getInvalidType() {
      return invalidType;
    }

    public void setInvalidType(String invalidType) {
      this.invalidType = invalidType;
    }
  }

  /**
   * Named values for the type field (JSON status). Callers compare against these, since the field
   * holds a bare int.
   */
  public static final int TYPE_UNVISIT = 1;
  public static final int TYPE_VISITED = 2;
  public static final int TYPE_OVERDUE = 3;
  public static final int TYPE_INVALID = 4;
}
