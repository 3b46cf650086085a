// Stand-in for an SDK view that reloads its data, redraws, then ends its update.
package ui;

public interface Refreshable {
    void loadData();

    void refreshView();

    void finishUpdate();
}
