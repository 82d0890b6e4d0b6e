// Stand-in for ML Kit's Face (com.google.mlkit:face-detection is not served here): the app only
// counts the faces found, so a face carries nothing.
package com.google.mlkit.vision.face;

public class Face {

    Face() {
    }
}
