// Stand-in for Firebase Messaging's token store (firebase-messaging internal; type only: the callback reads it, nothing more).
package com.google.firebase.messaging;

public final class X389cSQZxQgsn {
}
