// Stands in for Firebase Auth's AuthResult (firebase-auth).
package com.google.firebase.auth;

public interface AuthResult {
}
