package app.api;

/**
 * The names the user gave to the fifteen friend groups (friends/Grouping_name_select.php); a group
 * without a name is null. Same fifteen fields as a friend's grouping flags.
 */
public class GroupingNameResponse extends ResponseModels.GroupInfo {
}
