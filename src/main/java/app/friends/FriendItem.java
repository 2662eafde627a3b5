/*
 * Holds one row of the friends list dialog: two name parts, a friend uid and a status, with plain
 * getters; FriendsAdapter reads the status to pick the on or off icon.
 */
package app.friends;

public class FriendItem {

    public String firstName;
    public String lastName;
    public String uid;
    public String status;  // 근처에 있다면 on  없다면 off로 표시

    public FriendItem(String firstName, String lastName, String uid, String status){

        this.firstName = firstName;
        this.lastName = lastName;
        this.uid = uid;
        this.status = status;
    }

    public String getFirstName(){

        return firstName;
    }

    public String getStatus(){

        return status;
    }

    public String getLastName(){

        return lastName;
    }

    public String getUid(){

        return uid;
    }

}
