/* Placeholder for lottie.js: the animation page renders nothing. */
