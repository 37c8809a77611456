/*
 * Holds one signing application while it is filled in and carries it to ApplysignPresenter.submit.
 * Every field is public and also has a getter and setter; the presenter reads through the getters.
 * The album fields come from ApplysignModule, the author's name and phone from the record that
 * loadAuthorInfo passes to the view, and the rest from the user.
 */
package com.obvenor.bellerex.module.author.applysign;

/**
 * The album signing application being filled in over the three steps: the album, the author's
 * contacts and ID-card photos (local paths until submitted), and the album questions.
 */
public class ApplysignBody {

    /**
     * Sent as the album id of the application; it is copied from the "albumId" extra, so it is
     * null when that extra is absent.
     */
    public String albumId;
    public String albumName;
    /**
     * Set, together with authorPhone, on a fresh record by ApplysignPresenter.loadAuthorInfo from
     * the server's author data.
     */
    public String authorName;
    public String authorPhone;
    public String authorQq;
    public String authorWechat;
    public String contactName;
    public String contactPhone;
    /**
     * submit reads entries 0 and 1 and nothing else, so the array needs at least two entries. Each
     * entry is either a local file Uri or path, which gets uploaded, or an address starting with
     * "http", which is sent as is. A null or empty entry is sent as an empty string.
     */
    public String[] idcardPaths;
    /** 作品简介 (at least 50 characters) */
    public String experience;
    /** 作品特色 */
    public String workplace;
    /** 创新点 */
    public String specialty;
    /** 看点 */
    public String introduction;
    /** 补充说明 */
    public String source;
    /** published at other sites */
    public boolean agreed;
    /** signed at other sites */
    public boolean certified;
    /** has related works */
    public boolean publicProfile;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorPhone() {
        return authorPhone;
    }

    public void setAuthorPhone(String authorPhone) {
        this.authorPhone = authorPhone;
    }

    public String getAuthorQq() {
        return authorQq;
    }

    public void setAuthorQq(String authorQq) {
        this.authorQq = authorQq;
    }

    public String getAuthorWechat() {
        return authorWechat;
    }

    public void setAuthorWechat(String authorWechat) {
        this.authorWechat = authorWechat;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String[] getIdcardPaths() {
        return idcardPaths;
    }

    public void setIdcardPaths(String[] idcardPaths) {
        this.idcardPaths = idcardPaths;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getWorkplace() {
        return workplace;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * This flag and the two below are sent to the server as 1 for true and 0 for false, in the
     * order agreed, certified, publicProfile.
     */
    public boolean isAgreed() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public boolean isCertified() {
        return certified;
    }

    public void setCertified(boolean certified) {
        this.certified = certified;
    }

    public boolean isPublicProfile() {
        return publicProfile;
    }

    public void setPublicProfile(boolean publicProfile) {
        this.publicProfile = publicProfile;
    }
}
