<!DOCTYPE html>
<!-- Stand-in page of the stand-in backend (stubs/server): says what the real page is. -->
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>About the app</title></head>
<body><h1>About the app</h1><p>The service's home page: what the app does (English).</p><p>(Stand-in page.)</p></body></html>
