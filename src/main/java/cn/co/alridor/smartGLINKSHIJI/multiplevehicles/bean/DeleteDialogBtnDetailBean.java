package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

/**
 * One button of the server-configured delete-car dialog: its title and the action it stands for.
 */
public class DeleteDialogBtnDetailBean {
    private String title;
    private String action;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
