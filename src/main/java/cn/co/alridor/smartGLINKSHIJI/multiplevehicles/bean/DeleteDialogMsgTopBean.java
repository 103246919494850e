/*
 * Plain holder for a title plus lists of message and button detail entries. It has no XML
 * annotations, and the lists are stored and returned as given.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import java.util.List;

public class DeleteDialogMsgTopBean {

    private String title;
    private List<DeleteDialogMsgDetailBean> message;
    private List<DeleteDialogBtnDetailBean> button;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DeleteDialogMsgDetailBean> getMessage() {
        return message;
    }

    public void setMessage(List<DeleteDialogMsgDetailBean> message) {
        this.message = message;
    }

    public List<DeleteDialogBtnDetailBean> getButton() {
        return button;
    }

    public void setButton(List<DeleteDialogBtnDetailBean> button) {
        this.button = button;
    }
}
