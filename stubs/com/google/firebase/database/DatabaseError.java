// Stand-in for Firebase's DatabaseError: reported when the database file can't be read.
package com.google.firebase.database;

public class DatabaseError {
}
