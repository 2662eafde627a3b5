<!DOCTYPE html>
<!-- Stand-in page of the stand-in backend (stubs/server): says what the real page is. -->
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>News</title></head>
<body><h1>News</h1><p>The news board of the service.</p><p>(Stand-in page.)</p></body></html>
