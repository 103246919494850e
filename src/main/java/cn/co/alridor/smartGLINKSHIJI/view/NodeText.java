package cn.co.alridor.smartGLINKSHIJI.view;

/**
 * Texts of one node of ProgressBarWithNodeView: a name above the bar, a name below it and a time.
 */
public class NodeText {
    private String topName;
    private String bottomName;
    private String time;

    public NodeText(String topName, String bottomName, String time) {
        this.topName = topName;
        this.bottomName = bottomName;
        this.time = time;
    }

    public String getTopName() {
        return topName;
    }

    public String getBottomName() {
        return bottomName;
    }

    public String getTime() {
        return time;
    }
}
