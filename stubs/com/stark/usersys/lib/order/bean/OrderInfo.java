// Stand-in for the maker's user-system order bean (unpublished): the order handed to the pay calls.
package com.stark.usersys.lib.order.bean;

public class OrderInfo {
}
