/*
 * Callback pair for tab changes; reselect reports a repeat tap.
 */
package tabs;

/**
 * Told when a tab is selected, or tapped again while it is the current one.
 */
public interface TabSelectionListener {
    void onTabSelected(TabEntry tab);
    void onTabReselected(TabEntry tab);
}
