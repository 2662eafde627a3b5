<!DOCTYPE html>
<!-- Stand-in page of the stand-in backend (stubs/server): says what the real page is. -->
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>Function explanation</title></head>
<body><h1>Function explanation</h1><p>How the app's functions work (Korean).</p><p>(Stand-in page.)</p></body></html>
