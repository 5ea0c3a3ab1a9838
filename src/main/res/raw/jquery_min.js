/* Placeholder for jquery_min.js: the animation page does not use it. */
