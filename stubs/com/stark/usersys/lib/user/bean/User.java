// Stand-in for the maker's user-system user bean (unpublished).
package com.stark.usersys.lib.user.bean;

public class User {
}
